package app.items;

/** Holds the report step that DataCollectionTask's kind 0 runs. */
public final class ReportHolder {
    public final ReportProcessor delegate;

    /**
     * The delegate is kept as given; null is not checked here.
     */
    public ReportHolder(ReportProcessor delegate) {
        this.delegate = delegate;
    }
}
