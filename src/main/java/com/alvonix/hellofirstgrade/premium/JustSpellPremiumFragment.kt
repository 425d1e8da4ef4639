/*
 * Runs a spelling game in which the player taps letters from seven option buttons into seven
 * answer slots to spell the word shown as a picture. onViewCreated wires the buttons and collects
 * the view model's uiState. Each state goes through renderState, which resets the placement
 * bookkeeping and calls startRound and then handleRoundStart to reset the slots and animate the
 * options in. placeLetter and removeLetter keep answeredCount and placedLetters in step, and taps
 * reach them through JustSpellClickListener. handleRoundEnd either asks the view model for the
 * next word or shows the finish screen, where non-beach levels first gain a star capped at three
 * in shared preferences, and then leaves after a delay.
 */
package com.alvonix.hellofirstgrade.premium

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import app.premium.ui.HiltBaseFragment
import app.premium.ui.JustSpellClickListener
import app.premium.ui.JustSpellPremiumFragmentArgs
import app.quiz.WordUiState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.RawResourceDataSource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import util.SoundPlayer
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.alvonix.hellofirstgrade.R
import com.alvonix.hellofirstgrade.databinding.FragmentJustSpellPremiumBinding
import com.alvonix.hellofirstgrade.viewmodels.JustSpellViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import media.AnimationSet
import effects.GameType
import effects.SoundEffect
import letters.SpellingLetterSlot as LetterSlot
import words.WordCard as Word

/**
 * Also acts as the TextToSpeech init listener, so onInit runs once the engine built in onCreate is
 * ready.
 */
@AndroidEntryPoint
class JustSpellPremiumFragment : HiltBaseFragment(0), TextToSpeech.OnInitListener {

    /**
     * level picks the scenery and the speech mode and goes to the view model; premium also goes to
     * the view model and turns on extra Crashlytics logs.
     */
    private val argsLazy by navArgs<JustSpellPremiumFragmentArgs>()

    /**
     * Set only by renderState, so tapping the word image or help button before the first state
     * arrives throws, because speakWord reads this list.
     */
    lateinit var wordList: ArrayList<Word>
    /**
     * handleRoundStart reads indices 0 to 6, so each state must supply at least seven letters.
     */
    lateinit var generatedLetters: ArrayList<String>
    /**
     * One entry per letter moved into a slot, in order of placement, each holding the option
     * button it came from; removeLetter pops the newest entry.
     */
    @JvmField var placedLetters = ArrayList<LetterSlot>()
    lateinit var word: Word
    @JvmField var answerText = ""
    /**
     * Position of the current word in wordList, which speakWord uses and which the title shows
     * counting from one.
     */
    @JvmField var wordIndex = 0
    /**
     * Index of the next empty answer slot; placeLetter, removeLetter and renderState keep it equal
     * to placedLetters.size.
     */
    @JvmField var answeredCount = 0
    /**
     * Holds the seven answer slots in on-screen order, filled in onViewCreated.
     */
    lateinit var letterAnswersArray: ArrayList<Button>
    /**
     * Holds the seven option buttons in on-screen order; option i shows generatedLetters[i].
     */
    lateinit var letterOptionsArray: ArrayList<Button>
    lateinit var animations: AnimationSet
    lateinit var soundPlayer: SoundPlayer
    private lateinit var textToSpeech: TextToSpeech
    /**
     * True only for level 4. It switches word audio to text-to-speech and skips the star reward.
     */
    private var isSpecialLevel = false
    private var _binding: FragmentJustSpellPremiumBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView sets _binding to null, so
     * any access outside that span throws.
     */
    // The Java helpers read the binding as a field; it is set with _binding.
    lateinit var binding: FragmentJustSpellPremiumBinding
    val viewModel: JustSpellViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.crashlytics.log("JustSpellPremiumFragment_onCreated")
        // The engine's language is set only once onInit reports success. It is stopped in
        // onDestroyView and shut down in onDestroy, so a view made again still speaks.
        textToSpeech = TextToSpeech(requireContext(), this)
        soundPlayer = SoundPlayer(requireContext())
        animations = AnimationSet(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentJustSpellPremiumBinding.inflate(inflater, container, false)
        // Delayed callbacks test _binding rather than binding, because this lateinit field still
        // points at the old binding after onDestroyView.
        binding = _binding!!

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        textToSpeech.stop()
        // Released together with the view, although it is created in onCreate.
        soundPlayer.release()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        textToSpeech.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Firebase.crashlytics.log("JustSpellPremiumFragment_onViewCreated")
        val level = argsLazy.level
        val isPremium = argsLazy.premium
        // Level 4 is the beach level whose words are spoken by text-to-speech
        isSpecialLevel = level == 4

        // The beach scenery shows the boat and ball and hides the stars, crab and bird.
        if (isSpecialLevel) {
            binding.layoutImage.setBackgroundResource(R.drawable.beach_large)
            binding.boatImg.visibility = View.VISIBLE
            binding.blueBallImg.visibility = View.VISIBLE
            binding.yellowStarImg.visibility = View.GONE
            binding.scrabImg.visibility = View.GONE
            binding.redStarImg.visibility = View.GONE
            binding.bird2Img.visibility = View.GONE
        } else binding.layoutImage.setBackgroundResource(R.drawable.back_img)

        val letterAnswers = arrayOf(
            binding.letter1Answer, binding.letter2Answer, binding.letter3Answer, binding.letter4Answer, binding.letter5Answer,
            binding.letter6Answer, binding.letter7Answer
        )
        letterAnswersArray = ArrayList(letterAnswers.toList())
        // Answer slots and options use separate listeners, so one handler can tell a slot being
        // emptied from a letter being picked.
        letterAnswers.forEach { it.setOnClickListener(answerClickListener) }

        val letterOptions =
            arrayOf(binding.letter1Option, binding.letter2Option, binding.letter3Option, binding.letter4Option,
                binding.letter5Option, binding.letter6Option, binding.letter7Option)
        letterOptionsArray = ArrayList(letterOptions.toList())
        letterOptions.forEach { it.setOnClickListener(optionClickListener) }
        binding.cloudImg.setOnClickListener { it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_in_and_out_anim)) }
        binding.bird2Img.setOnClickListener { it.startAnimation(animations.birdAnimation) }
        binding.scrabImg.setOnClickListener { it.startAnimation(animations.scrabAnimation) }
        binding.redStarImg.setOnClickListener { it.startAnimation(animations.redStarAnimation) }
        binding.yellowStarImg.setOnClickListener { it.startAnimation(animations.yellowStarAnimation) }
        binding.boatImg.setOnClickListener { it.startAnimation(animations.boatAnimation) }
        binding.blueBallImg.setOnClickListener { it.startAnimation(animations.ballAnimation) }
        binding.wordImg.setOnClickListener { speakWord(it) }
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.helpButton.setOnClickListener { speakWord(binding.wordImg) }
        binding.instructionButton.setOnClickListener { soundPlayer.playGameSound(GameType.JustSpell) }

        // The level and premium flag reach the view model before collection starts below.
        viewModel.setRoundConfig(level, isPremium)
        if (argsLazy.premium) {
            FirebaseCrashlytics.getInstance().log("Game_Just_Spell")
            FirebaseCrashlytics.getInstance().log("Game_Just_Spell_Level_${argsLazy.level}")
        }

        // The view lifecycle scope cancels this collection in onDestroyView, so renderState never
        // runs without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every new state carries the word to spell and the letters to choose from
            viewModel.uiState.collect { state ->
                renderState(state)
            }
        }
    }

    /** One state's word and letters on the screen. */
    fun renderState(state: WordUiState) {
        wordList = state.words
        wordIndex = state.questionIndex
        word = state.word
        answerText = word.letterAnswer
        generatedLetters = state.letters
        answeredCount = 0
        placedLetters.clear()
        // A state with no event counts as the first word and gets the full intro; any event means
        // a later word, which is spoken at once.
        startRound(state.event == null)
    }

    // The round's word and screen under the names the state collector's JustSpell mode uses.
    var targetWord: String
        get() = answerText
        set(value) {
            answerText = value
        }

    var currentWord: Word
        get() = word
        set(value) {
            word = value
        }

    /**
     * Same as startRound, reachable from outside the fragment.
     */
    fun updateScreen(isFirstWord: Boolean) = startRound(isFirstWord)


    /**
     * Answer slots are handed to JustSpellClickListener with mode 0. Views that are not
     * MaterialButtons are ignored.
     */
    private val answerClickListener = View.OnClickListener {
        if (it is MaterialButton) {
            JustSpellClickListener(this, 0).onClick(it)
        }
    }

    /**
     * Option buttons are handed over with mode 1.
     */
    private val optionClickListener = View.OnClickListener {
        if (it is MaterialButton) {
            JustSpellClickListener(this, 1).onClick(it)
        }
    }


    /**
     * The tapped slot's letter goes back to the option button of the newest placed entry,
     * whichever slot was tapped. For example, if A came from option 2 and then B from option 5,
     * tapping the slot with B restores B on option 5 and answeredCount drops from 2 to 1.
     * placedLetters must not be empty, or last() throws.
     */
    fun removeLetter(button: MaterialButton) {
        soundPlayer.play(SoundEffect.DELETE)
        val letter = button.text as String
        button.text = "_"
        button.isClickable = false
        placedLetters.last().letterButton.text = letter
        placedLetters.last().letterButton.isClickable = true
        answeredCount--
        placedLetters.removeLast()
    }


    private fun startRound(isFirstWord: Boolean) {
        // The first word plays the game sound and starts every entrance animation; later words
        // skip both.
        if (isFirstWord) {
            soundPlayer.playGameSound(GameType.JustSpell)
            binding.resultButtonsLayout.startAnimation(animations.resultButtonsAnimation)
            binding.letterButtonsCardView.startAnimation(animations.lettersCardAnimation)
            binding.backButton.startAnimation(animations.buttonAnimation())
            binding.levelTitle.startAnimation(animations.titleAnimation())
            binding.instructionButton.startAnimation(animations.buttonAnimation())
            binding.helpButton.startAnimation(animations.buttonAnimation())
            binding.bird2Img.startAnimation(animations.birdAnimation)
            binding.yellowStarImg.startAnimation(animations.yellowStarAnimation)
            binding.redStarImg.startAnimation(animations.redStarAnimation)
            binding.scrabImg.startAnimation(animations.scrabAnimation)
            binding.boatImg.startAnimation(animations.boatAnimation)
            binding.blueBallImg.startAnimation(animations.ballAnimation)

            // Speaking waits 2800 ms so the first word is heard after the intro game sound and
            // entrance animations, unless the view is gone by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (_binding != null) speakWord(binding.wordImg)
            }, 2800)
        } else binding.wordImg.findViewById<View>(R.id.word_img).let(::speakWord)
        handleRoundStart()
    }

    private fun handleRoundStart() {
        binding.wordImg.setBackgroundResource(word.imgRes)

        binding.wordImg.startAnimation(animations.wordImageAnimation())

        // For a three-letter answer, num is 2, so slots 0 to 2 show "_". Slots beyond the word's
        // length are not reset here.
        clearAnswersUpTo(answerText.length - 1)
        // viewModel.currentIndex serves as the total, so the title reads, for example, 3 of 10.
        binding.levelTitle.text = getString(R.string.just_spell_progress, (wordIndex + 1).toString(), viewModel.currentIndex.toString())
        letterOptionsArray.forEach { it.visibility = View.VISIBLE }

        val letters = generatedLetters
        // Options start unclickable and each one becomes clickable only when its letter is written
        // in below.
        setOptionsClickable(false)
        var delayCounter = 100L
        val delay = 50L
        // Option i starts scaling in at 100 + 50·i ms, from 100 ms for the first to 400 ms for the
        // seventh, over 1000 ms. Its letter and clickability are posted with that same delay, so
        // the text appears as the button starts to grow.
        for (i in 0..6) {
            val fadeInX = ObjectAnimator.ofFloat(letterOptionsArray[i], "scaleX", 0f, 1f)
            val fadeInY = ObjectAnimator.ofFloat(letterOptionsArray[i], "scaleY", 0f, 1f)
            AnimatorSet().apply {
                playTogether(fadeInX, fadeInY)
                startDelay = delayCounter
                duration = 1000
            }.start()

            Handler(Looper.getMainLooper()).postDelayed({
                letterOptionsArray[i].text = letters[i]
                letterOptionsArray[i].isClickable = true
            }, delayCounter)

            delayCounter += delay
        }

        // Beach words are spoken again after 500 ms. On a first word this happens as well as the
        // 2800 ms call in startRound.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isSpecialLevel && _binding != null)
                speakWord(binding.wordImg)
        }, 500)
        // Answer slots can be tapped at once, while the options wait for their letters.
        setAnswersClickable(true)
    }


    fun placeLetter(button: MaterialButton) {
        // The option must hold exactly one character, or single() throws; emptied options are made
        // unclickable so they are not read again.
        val letter = button.text.single()
        button.text = ""
        button.isClickable = false
        // answeredCount must be below 7, the number of slots, or indexing throws.
        letterAnswersArray[answeredCount].text = letter.toString()
        letterAnswersArray[answeredCount].isClickable = true
        answeredCount++
        placedLetters.add(LetterSlot(button, letter.toString()))
    }

    fun clearAnswersUpTo(num: Int) {
        // A negative num, as from an empty answer, changes nothing.
        if (num >= 0) {
            for (i in 0..num) {
                letterAnswersArray[i].visibility = View.VISIBLE
                letterAnswersArray[i].text = "_"
            }
        }
    }

    fun setAnswersClickable(isClickable: Boolean) = letterAnswersArray.forEach { it.isClickable = isClickable }

    fun setOptionsClickable(isClickable: Boolean) = letterOptionsArray.forEach { it.isClickable = isClickable }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The Hebrew (Israel) locale is set only on SUCCESS. Otherwise the engine keeps its
            // default language.
            textToSpeech.language = Locale.forLanguageTag("he-IL")
        }
    }

    /**
     * The view argument only receives the pulse animation; the sound always comes from
     * wordList[wordIndex].
     */
    fun speakWord(view: View) {
        if (isSpecialLevel) {
            // The beach level speaks the explanation when there is one, otherwise the answer text.
            // QUEUE_FLUSH drops any speech still queued, so repeated taps start over.
            if (wordList[wordIndex].wordExplanation != null)
                textToSpeech.speak(wordList[wordIndex].wordExplanation!!, TextToSpeech.QUEUE_FLUSH, null, "")
            else textToSpeech.speak(wordList[wordIndex].letterAnswer, TextToSpeech.QUEUE_FLUSH, null, "")
        } else soundPlayer.playRaw(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(wordList[wordIndex].wordSoundRes!!)))
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_in_and_out_anim))
    }

    private fun handleRoundEnd() {
        // Checks whether the word just finished is the last one. For example, questionIndex 9 with
        // currentIndex 10 ends the game; otherwise the view model is asked for the next word.
        if (viewModel.uiState.value.questionIndex + 1 == viewModel.currentIndex) {
            // When isReady is true the end screen may show stars and then pops back. When it is
            // false the screen shows no stars and navigates to game selection.
            if (viewModel.isReady) {
                binding.endAnimation1.visibility = View.VISIBLE
                binding.groupToHide.visibility = View.GONE
                binding.layoutImage.alpha = 0.7f
                if (!isSpecialLevel) {

                    // The preferences file is named by a string resource, with one float key per
                    // level from 1 to 3.
                    val sharedPref = viewModel.context.getSharedPreferences(
                        viewModel.context.resources?.getString(R.string.just_spell_selected_level),
                        Context.MODE_PRIVATE
                    )
                    var highScoreLevel1 = sharedPref.getFloat(viewModel.context.resources?.getString(R.string.saved_high_score_level1_key), 0.0F)
                    var highScoreLevel2 = sharedPref.getFloat(viewModel.context.resources?.getString(R.string.saved_high_score_level2_key), 0.0F)
                    var highScoreLevel3 = sharedPref.getFloat(viewModel.context.resources?.getString(R.string.saved_high_score_level3_key), 0.0F)

                    when (viewModel.uiState.value.level) {
                        1 -> {
                            // Each finished game adds one star up to three: 2.0 becomes 3.0, and
                            // 3.0 stays 3.0. Levels outside 1 to 3 store nothing.
                            if (highScoreLevel1 == 3.0F) highScoreLevel1 = 3.0F else ++highScoreLevel1
                            // apply() writes to disk in the background but updates the in-memory
                            // values at once, so the reads through sharedPref2 below already see
                            // the new count.
                            sharedPref.edit()
                                .putFloat(viewModel.context.resources?.getString(R.string.saved_high_score_level1_key), highScoreLevel1).apply()
                        }
                        2 -> {
                            if (highScoreLevel2 == 3.0F) highScoreLevel2 = 3.0F else ++highScoreLevel2
                            sharedPref.edit()
                                .putFloat(viewModel.context.resources?.getString(R.string.saved_high_score_level2_key), highScoreLevel2).apply()
                        }
                        3 -> {
                            if (highScoreLevel3 == 3.0F) highScoreLevel3 = 3.0F else ++highScoreLevel3
                            sharedPref.edit()
                                .putFloat(viewModel.context.resources?.getString(R.string.saved_high_score_level3_key), highScoreLevel3).apply()
                        }
                    }

                    val sharedPref2 = viewModel.context.getSharedPreferences(
                        viewModel.context.resources?.getString(R.string.just_spell_selected_level),
                        Context.MODE_PRIVATE
                    )
                    val received1 = sharedPref2.getFloat(viewModel.context.resources?.getString(R.string.saved_high_score_level1_key), 0.0F)
                    val received2 = sharedPref2.getFloat(viewModel.context.resources?.getString(R.string.saved_high_score_level2_key), 0.0F)
                    val received3 = sharedPref2.getFloat(viewModel.context.resources?.getString(R.string.saved_high_score_level3_key), 0.0F)
                    // Levels other than 1 to 3 show zero stars.
                    val received = when (viewModel.uiState.value.level) {
                        1 -> received1
                        2 -> received2
                        3 -> received3
                        else -> 0F
                    }

                    binding.apply {
                        // The float count is shown as a whole number, so 2.0 reads as 2.
                        starsCollectedTv.text = getString(R.string.start_earned_text, received.toInt())
                        ratingLevelStars.rating = received
                        starsCollectedTv.visibility = View.VISIBLE
                        val starsTextAnimation = (AnimationUtils.loadAnimation(context, R.anim.fade_in_anim))
                        starsCollectedTv.startAnimation(starsTextAnimation)
                        ratingLevelStars.visibility = View.VISIBLE
                        val starsRatingAnimation = (AnimationUtils.loadAnimation(context, R.anim.yellow_star_anim2))
                        ratingLevelStars.startAnimation(starsRatingAnimation)
                    }
                }
                binding.finishGameTv.visibility = View.VISIBLE
                val finishGameAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_anim)
                binding.finishGameTv.startAnimation(finishGameAnimation)
                soundPlayer.play(SoundEffect.CLAP)
                // 6.5 s leaves time for the star animations and the clap before the screen is
                // left.
                // A screen already left by then stays as it is.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (_binding != null) findNavController().popBackStack()
                }, 6500)

            } else {
                // With isReady false, the same end screen appears without stars, and after 4.5 s
                // the player goes to game selection instead of back.
                binding.endAnimation1.visibility = View.VISIBLE
                binding.groupToHide.visibility = View.GONE
                binding.layoutImage.alpha = 0.7f
                binding.finishGameTv.visibility = View.VISIBLE
                val finishGameAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_anim)
                binding.finishGameTv.startAnimation(finishGameAnimation)
                soundPlayer.play(SoundEffect.CLAP)
                Handler(Looper.getMainLooper()).postDelayed({
                    if (_binding != null) findNavController().navigate(JustSpellPremiumFragmentDirections.actionSpellGamePremiumFragmentToGameSelectionFragment())
                }, 4500)
            }
        } else {
            // Not the last word, so the view model is asked to move on.
            viewModel.nextWord()
        }
    }

    /** The next word, or the round's end (the delayed advance after a right answer calls it). */
    fun loadWord() = handleRoundEnd()

    /** Lets the letters and answer slots be tapped again (or not). */
    fun updateViews(clickable: Boolean) {
        // Options and answer slots are switched together.
        setOptionsClickable(clickable)
        setAnswersClickable(clickable)
    }

    /**
     * Plays the same pulse animation that speakWord gives the word image.
     */
    fun animateButton(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_in_and_out_anim))
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
