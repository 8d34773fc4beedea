/*
 * Loads pages of feed videos and hands them, or a failure, to one registered VideoFeedListener.
 * fetch builds a paged, filtered request and parses it in a background runnable. loadVideos either
 * starts a FeedFetchTask, which calls back into reportFailure and deliverVideos, or, without a
 * connection, serves a fixed JSON feed embedded in the code. Each path converts parsed items to
 * FeedVideo objects before delivery. A boolean preference records that the bundled feed was
 * served, so the next online loadVideos can log the return to the network once and clear it.
 */
package org.valmedex;

import android.net.Uri;

import com.Analytics;

import java.util.ArrayList;
import java.util.List;

public class VideoFeedLoader {
    /**
     * This is the only receiver of results. It is read at callback time, so a listener swapped in
     * while a request is running receives that request's outcome, and null drops results.
     */
    private VideoFeedListener listener;

    /**
     * Replaces any previous listener; passing null makes later results and failures go nowhere.
     */
    public void setListener(VideoFeedListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private so FeedFetchTask can report back, and also used by both paths in this class.
     * The failure event is logged only when a listener exists, so with no listener nothing at all
     * is recorded.
     */
    final void reportFailure() {
        if (listener != null) {
            listener.onFailure();
            // The event is logged after the callback, so an exception thrown from onFailure skips
            // it.
            Analytics.logEvent(Constants.EVENT_FEED_FAILED, null, null);
        }
    }

    /**
     * Passes the list straight through, and with no listener the videos are discarded.
     * FeedFetchTask still logs its loaded event afterwards even when no listener is set.
     */
    void deliverVideos(List<FeedVideo> feedVideos) {
        if (listener != null) {
            listener.onVideosLoaded(feedVideos);
        }
    }

    /**
     * One page of the video list, filtered by kind, category, period and keyword. Without a
     * connection the bundled feed is served instead.
     */
    public void fetch(final int offset, final int limit, String category, String categoryId, String order, String keyword) {
        // Offline, the request is redirected to loadVideos: limit becomes n, offset becomes page,
        // keyword and category pass through, categoryId goes in as userId and order is dropped.
        // loadVideos checks connectivity again, so if the network returned in between it takes its
        // online branch with these arguments. Otherwise it serves the same bundled list regardless
        // of offset, so every page is identical.
        if (!NetworkUtils.isNetworkAvailable()) {
            loadVideos(limit, offset, keyword, category, categoryId);
            return;
        }
        // Only keyword is URL-encoded; the other values are concatenated as given. Example: offset
        // 20, limit 10, keyword "a b" gives ...?offset=20&limit=10&...&keyword=a%20b. The URL is
        // finished here, before the background hop, so the runnable only captures one final
        // string.
        final String url = NetworkUtils.url(EncodedStringConstants.VIDEOS_ENDPOINT
                + "?offset=" + offset + "&limit=" + limit + "&category=" + category + "&categoryId=" + categoryId
                + "&order=" + order + "&keyword=" + Uri.encode(keyword));
        // The network call and parsing run off the caller's thread and fetch returns immediately.
        // The listener callbacks then fire on that background thread.
        ThreadUtils.runOffMainThread(new Runnable() {
            @Override
            public void run() {
                // The response body from HttpHelper is parsed straight into a VideoList with a
                // JsonParser created for this call.
                VideoList page = new JsonParser().fromJson(HttpHelper.getInstance().get(url), VideoList.class);
                // Only a null result or a null list fails. An empty list is delivered as an empty
                // page, whereas FeedFetchTask reports an empty list as a failure.
                if (page == null || page.videos == null) {
                    reportFailure();
                    return;
                }
                // Each Video is wrapped one to one, keeping the server's order.
                List<FeedVideo> feedVideos = new ArrayList<>();
                for (Video video : page.videos) {
                    feedVideos.add(new FeedVideo(video));
                }
                // Delivered from the background thread started above.
                deliverVideos(feedVideos);
            }
        });
    }

    /**
     * n is the page size and page the page index handed to FeedFetchTask. Online, the remaining
     * strings are forwarded to the task's constructor; offline, every argument is ignored.
     */
    public void loadVideos(int n, int page, String query, String category, String userId) {
        if (NetworkUtils.isNetworkAvailable()) {
            // Online: clear the offline flag and fetch the feed in the background
            if(PrefsUtils.getBoolean(Constants.KEY_OFFLINE_FEED, false)) {
                Analytics.logEvent(Constants.EVENT_BACK_ONLINE, null, null);
                // Cleared before the request is made, so an online request that then fails still
                // ends the offline spell.
                PrefsUtils.putBoolean(Constants.KEY_OFFLINE_FEED, false);
            }
            // The logged value is the wall-clock time in milliseconds at request time, not a
            // count.
            Analytics.logEvent(Constants.EVENT_FEED_REQUEST, Constants.PARAM_VALUE, System.currentTimeMillis());
            // Returns at once. The task reports through deliverVideos or reportFailure on the
            // thread that runs it and logs its own loaded event.
            ThreadUtils.runOffMainThread(new FeedFetchTask(this, userId, page, n, query, category));
        } else {
            // Offline: serve the bundled feed
            try {
                // The embedded feed holds fifteen entries in feed_list with is_success set to 1,
                // and JsonUtils maps it onto FeedResponse. It is parsed on every offline call, and
                // any parse exception goes to the catch below.
                FeedResponse response = JsonUtils.fromJson("{\n" +
                        "    \"is_success\": 1,\n" +
                        "    \"feed_list\": [\n" +
                        "        {\n" +
                        "            \"video_id\": \"8710\",\n" +
                        "            \"play_times\": \"283\",\n" +
                        "            \"video_title\": \"Main Petak Umpet sama banteng\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/9gag/images/2017-11-22/15113184290726517.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/9gag/files/2017-11-22/15113184243596490.mp4\",\n" +
                        "            \"upload_time\": 1513689794000,\n" +
                        "            \"video_category\": 4,\n" +
                        "            \"author_name\": \"Sunny Clips\",\n" +
                        "            \"author_id\": \"1035\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511935345.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"8267\",\n" +
                        "            \"play_times\": \"747\",\n" +
                        "            \"video_title\": \"waktu bermain selesai\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/9gag/images/2017-11-22/15113038248903450.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/9gag/files/2017-11-22/15113038227966248.mp4\",\n" +
                        "            \"upload_time\": 1513574026000,\n" +
                        "            \"video_category\": 4,\n" +
                        "            \"author_name\": \"Sunny Clips\",\n" +
                        "            \"author_id\": \"1035\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511935345.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"8664\",\n" +
                        "            \"play_times\": \"250\",\n" +
                        "            \"video_title\": \"pelaku sudah ditemukan\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/9gag/images/2017-11-22/15113109983680130.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/9gag/files/2017-11-22/15113109942669347.mp4\",\n" +
                        "            \"upload_time\": 1513367008000,\n" +
                        "            \"video_category\": 4,\n" +
                        "            \"author_name\": \"River Stone\",\n" +
                        "            \"author_id\": \"1037\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511935240.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"1952\",\n" +
                        "            \"play_times\": \"358\",\n" +
                        "            \"video_title\": \"Ayah bermain dengan bayinya\",\n" +
                        "            \"duration\": \"0:49\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/9gag/images/2017-11-02/1509626788034.7.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/9gag/files/2017-11-02/15096267879461.mp4\",\n" +
                        "            \"upload_time\": 1513279828000,\n" +
                        "            \"video_category\": 4,\n" +
                        "            \"author_name\": \"Blue Kite\",\n" +
                        "            \"author_id\": \"1038\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934425.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"8685\",\n" +
                        "            \"play_times\": \"113\",\n" +
                        "            \"video_title\": \"Tupai MABUK \",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/9gag/images/2017-11-22/15113134941414602.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/9gag/files/2017-11-22/15113134920778752.mp4\",\n" +
                        "            \"upload_time\": 1513232088000,\n" +
                        "            \"video_category\": 4,\n" +
                        "            \"author_name\": \"Blue Kite\",\n" +
                        "            \"author_id\": \"1038\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934425.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"5309\",\n" +
                        "            \"play_times\": \"814\",\n" +
                        "            \"video_title\": \"Dilarang membuang sampah sembarangan\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/9gag/images/2017-11-21/15112495577955602.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/9gag/files/2017-11-21/15112495546863446.mp4\",\n" +
                        "            \"upload_time\": 1513222724000,\n" +
                        "            \"video_category\": 4,\n" +
                        "            \"author_name\": \"River Stone\",\n" +
                        "            \"author_id\": \"1037\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511935240.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"4377\",\n" +
                        "            \"play_times\": \"476\",\n" +
                        "            \"video_title\": \"Cara Minum bir anti mainstream\",\n" +
                        "            \"duration\": \"0:57\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/9gag/images/2017-11-17/15109226035852.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/9gag/files/2017-11-17/15109225999201.mp4\",\n" +
                        "            \"upload_time\": 1513111645000,\n" +
                        "            \"video_category\": 6,\n" +
                        "            \"author_name\": \"Sunny Clips\",\n" +
                        "            \"author_id\": \"1035\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511935345.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"3998\",\n" +
                        "            \"play_times\": \"316\",\n" +
                        "            \"video_title\": \"Scary Doll Pranks - Terbaik Hanya Untuk Tertawa Gags\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/waptrick/images/2017-11-16/15107878384495.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/waptrick/files/2017-11-16/15107878320492.mp4\",\n" +
                        "            \"upload_time\": 1512929004000,\n" +
                        "            \"video_category\": 4,\n" +
                        "            \"author_name\": \"Maple\",\n" +
                        "            \"author_id\": \"1044\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934570.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"4005\",\n" +
                        "            \"play_times\": \"523\",\n" +
                        "            \"video_title\": \"Balapan Motor Kecelakaan Lucu yang terjadi\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/waptrick/images/2017-11-16/15107879520589.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/waptrick/files/2017-11-16/15107879478703.mp4\",\n" +
                        "            \"upload_time\": 1512772001000,\n" +
                        "            \"video_category\": 5,\n" +
                        "            \"author_name\": \"Nori\",\n" +
                        "            \"author_id\": \"1043\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934151.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"3014\",\n" +
                        "            \"play_times\": \"376\",\n" +
                        "            \"video_title\": \"Komedi sepak bola\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/waptrick/images/2017-11-07/1510045200133.8.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/waptrick/files/2017-11-07/15100451999602.mp4\",\n" +
                        "            \"upload_time\": 1512323544000,\n" +
                        "            \"video_category\": 4,\n" +
                        "            \"author_name\": \"Nori\",\n" +
                        "            \"author_id\": \"1043\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934151.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"3009\",\n" +
                        "            \"play_times\": \"330\",\n" +
                        "            \"video_title\": \"RUSAK LEHER Prank\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/waptrick/images/2017-11-07/1510045151698.7.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/waptrick/files/2017-11-07/15100451515228.mp4\",\n" +
                        "            \"upload_time\": 1512306254000,\n" +
                        "            \"video_category\": 4,\n" +
                        "            \"author_name\": \"Nori\",\n" +
                        "            \"author_id\": \"1043\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934151.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"3042\",\n" +
                        "            \"play_times\": \"345\",\n" +
                        "            \"video_title\": \"Pemain sepak bola Terbaik 6 tahun di AS\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/waptrick/images/2017-11-07/1510045515931.7.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/waptrick/files/2017-11-07/15100455157546.mp4\",\n" +
                        "            \"upload_time\": 1512088057000,\n" +
                        "            \"video_category\": 5,\n" +
                        "            \"author_name\": \"Nori\",\n" +
                        "            \"author_id\": \"1043\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934151.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"1771\",\n" +
                        "            \"play_times\": \"997\",\n" +
                        "            \"video_title\": \"Ketika Pekerjaan kosong Waktu Menjadi Ninja Staple (00:55)\",\n" +
                        "            \"duration\": \"0:55\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/9gag/images/2017-11-02/1509572883865.1.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/9gag/files/2017-11-02/15095728837740.mp4\",\n" +
                        "            \"upload_time\": 1512006933000,\n" +
                        "            \"video_category\": 7,\n" +
                        "            \"author_name\": \"Quiet Fox\",\n" +
                        "            \"author_id\": \"1036\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934363.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"3830\",\n" +
                        "            \"play_times\": \"641\",\n" +
                        "            \"video_title\": \"Bencana tornado harus dilihat\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/waptrick/images/2017-11-15/15107505258614.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/waptrick/files/2017-11-15/15107505214268.mp4\",\n" +
                        "            \"upload_time\": 1511552565000,\n" +
                        "            \"video_category\": 7,\n" +
                        "            \"author_name\": \"Maple\",\n" +
                        "            \"author_id\": \"1044\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934570.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"video_id\": \"3749\",\n" +
                        "            \"play_times\": \"134\",\n" +
                        "            \"video_title\": \"Rekaman Letusan Gunung Berapi yang Paling Luar Biasa di Dunia\",\n" +
                        "            \"duration\": \"\",\n" +
                        "            \"thumbnail_url\": \"http://media.example/videos/waptrick/images/2017-11-14/15106476945885.jpg\",\n" +
                        "            \"video_url\": \"http://media.example/videos/waptrick/files/2017-11-14/15106476870547.mp4\",\n" +
                        "            \"upload_time\": 1511487873000,\n" +
                        "            \"video_category\": 7,\n" +
                        "            \"author_name\": \"Maple\",\n" +
                        "            \"author_id\": \"1044\",\n" +
                        "            \"author_avatar_url\": \"http://media.example/upload/images/1511934570.jpg\"\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}", FeedResponse.class);
            // A success value other than 1 returns here, so the offline event and flag below are
            // skipped. Only the delivered path and the exception path reach them.
            if (response.getSuccess() != 1) {
                reportFailure();
                return;
            }
            // getItems is iterated directly, so a null items list throws and is reported through
            // the catch as a failure.
            List<FeedItem> items = response.getItems();
            List<FeedVideo> feedVideos = new ArrayList<>();
            // Only the thumbnail, video URL, title and id are copied. Play count, duration, upload
            // time, category and author fields of the bundled entries are left out of each
            // FeedVideo.
            for (FeedItem item : items) {

                // Each item gets a fresh FeedVideo from the no-argument constructor, unlike the
                // online paths, which build FeedVideo from a Video.
                FeedVideo feedVideo = new FeedVideo();
                feedVideo.urlThumbnail = item.getThumbnailUrl();
                feedVideo.videoUrl = item.getVideoUrl();
                feedVideo.title = item.getTitle();
                feedVideo.id=item.getVideoId();
                feedVideos.add(feedVideo);

            }
                // Delivered on the caller's thread, since the offline path never leaves it. An
                // exception thrown by the listener here also lands in the catch, so the listener
                // may receive both onVideosLoaded and onFailure.
                deliverVideos(feedVideos);
            } catch (Exception e) {
                // After the failure is reported, control falls through and still marks the offline
                // state.
                reportFailure();
            }

            // Logged on both the delivery path and the exception path.
            Analytics.logEvent(Constants.EVENT_OFFLINE_FEED, null, null);
            // Setting the flag lets the next online loadVideos log the back-online event; fetch's
            // online path neither reads nor clears it.
            PrefsUtils.putBoolean(Constants.KEY_OFFLINE_FEED, true);
        }

    }

}
