package nikudselect;

/**
 * What Hilt generates as IxnevoSelectFragment_GeneratedInjector: the fragment component that
 * IxnevoSelectFragment gets from its activity implements it. The fragment has no injected fields,
 * so it has no members.
 */
public interface IxnevoSelectFragmentInjector {
}
