package ya;

import sa.p;

/**
 * Joins e_2 and p into one type and declares no members of its own.
 */
public interface d_2 extends e_2, p {}
