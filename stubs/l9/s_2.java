package l9;

/** Stand-in for firebase-sessions' InstallationId (not served here): the id and its auth token. */
public final class s_2 {
    public final String fid;
    public final String authToken;

    public s_2(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }
}
