package time;

/** A clock (DataTransport's Clock).; the code passes it by type only. */
public interface ClockSource {
}
