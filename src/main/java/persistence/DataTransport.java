package persistence;

/** The store of events waiting for upload (DataTransport's EventStore).; the code passes it by type only. */
public interface DataTransport {
}
