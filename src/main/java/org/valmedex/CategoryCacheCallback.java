/*
 * Caches the category response body only when the fetch reports status 1 and the body parses into
 * a CategoryList whose top and all category lists are both non-null and non-empty.
 */
package org.valmedex;

import com.MainActivity;

public class CategoryCacheCallback implements FetchCallback {
    final MainActivity screen;

    public CategoryCacheCallback(MainActivity aActivity) {
        screen = aActivity;
    }

    @Override
    public void onResult(int status, String requestBody) {
        try {
            CategoryList result;
            if (status == 1 && (result = new JsonParser().fromJson(requestBody, CategoryList.class)) != null && result.getTopCategories() != null && result.getTopCategories().size() != 0 && result.getAllCategories() != null && result.getAllCategories().size() != 0) {
                // Stores the raw response text, not the parsed object, so readers must parse it
                // again.
                PrefsUtils.putString(EncodedStringConstants.KEY_CATEGORIES_CACHE, requestBody);
            }
        } catch (Exception unused) {
        }
    }
}
