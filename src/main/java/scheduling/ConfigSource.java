package scheduling;

/** The upload scheduling configuration (DataTransport's SchedulerConfig).; the code passes it by type only. */
public interface ConfigSource {
}
