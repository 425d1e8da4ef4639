package m8;

/** Stand-in for Firebase's FirebaseInstallationsApi (not served here). */
public interface d_2 {
}
