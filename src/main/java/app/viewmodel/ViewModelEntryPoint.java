package app.viewmodel;

/** The entry point through which an activity reaches its component's view-model factory pieces. */
public interface ViewModelEntryPoint {
}
