package app.premium.ui;

/**
 * What Hilt generates as IxnevoFragmentPremium_GeneratedInjector: the fragment component that
 * IxnevoFragmentPremium's Hilt base gets from its activity implements it. The fragment has no
 * injected fields, so it has no members.
 */
public interface IxnevoFragmentComponent {
}
