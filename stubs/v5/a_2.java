package v5;

/** Stand-in for Play services' Continuation: runs when a task finishes, given the task. */
public interface a_2 {
    Object o(g_2 task);
}
