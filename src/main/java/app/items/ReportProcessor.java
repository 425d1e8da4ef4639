package app.items;

/** One report step. */
public interface ReportProcessor {
    /**
     * No input and no result; a step acts only through its side effects.
     */
    void process();
}
