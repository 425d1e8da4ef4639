package r5;

/**
 * Runnable that sends one user attribute with metadata through the service's remote interface.
 */
public final class z2_2 implements Runnable {

    public final b4_2 y;
    public final boolean z;
    public final y3_2 A;
    public final v2_2 B;

    public z2_2(v2_2 service, b4_2 metadata, boolean skipAttribute, y3_2 attribute) {
        this.y = metadata;
        this.z = skipAttribute;
        this.A = attribute;
        this.B = service;
    }

    @Override
    public final void run() {
        f0_2 remote = this.B.C;
        // Without a remote connection the data is dropped and logged rather than queued.
        if (remote == null) {
            this.B.f().E.b("Discarding data. Failed to set user property");
            return;
        }
        b4_2 metadata = this.y;
        j4.a_2.m(metadata);
        // A null attribute is passed when skipAttribute is set, so only the metadata goes out.
        this.B.C(remote, this.z ? null : this.A, metadata);
        // L runs only after a send is attempted; the early return skips it.
        this.B.L();
    }
}
