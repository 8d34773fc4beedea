/*
 * Account data: id, type, name, token, thumbnail and an email verification flag, all protected
 * with no accessors.
 */
package org.valmedex;

public class User {

    public static final long serialVersionUID = 74L;

    protected String id;
    protected String userType;
    protected String username;
    protected String token;
    protected String urlThumbnail;
    protected boolean emailVerificationRequired;
}
