package app.premium.ui;

/**
 * What Hilt generates as JustSpellPremiumFragment_GeneratedInjector: the fragment component that
 * JustSpellPremiumFragment's Hilt base gets from its activity implements it. The fragment has no
 * injected fields, so it has no members.
 */
public interface JustSpellFragmentComponent {
}
