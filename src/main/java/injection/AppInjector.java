package injection;

/** The application's injector: MyApp has no injected fields, so it has nothing to inject. */
public interface AppInjector {
}
