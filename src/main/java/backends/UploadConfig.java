package backends;

/** The registry of upload backends (DataTransport's BackendRegistry).; the code passes it by type only. */
public interface UploadConfig {
}
