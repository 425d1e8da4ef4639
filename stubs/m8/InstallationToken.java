package m8;

/** Stand-in for Firebase's InstallationTokenResult (not served here): the token. */
public final class InstallationToken {
    public final String a;

    public InstallationToken(String token) {
        this.a = token;
    }
}
