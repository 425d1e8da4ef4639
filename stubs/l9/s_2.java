package l9;

/** Stand-in for firebase-sessions' InstallationId (not served here): the id and its auth token. */
public final class s_2 {
    /**
     * Both values are dropped; firebase-sessions' InstallationId keeps them.
     */
    public s_2(String fid, String authToken) {
    }
}
