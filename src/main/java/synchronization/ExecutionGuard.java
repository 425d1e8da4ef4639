package synchronization;

/** Runs upload work in a critical section (DataTransport's SynchronizationGuard).; the code passes it by type only. */
public interface ExecutionGuard {
}
