/*
 * Hosts the alphabet screens and keeps one shared header in step with navigation. onCreate
 * inflates the binding and asks the module's ad provider to run createAd. It then subscribes to
 * the controller behind main_nav_host, so each destination change restyles the background, back
 * icon and title. The back button goes through the back-press dispatcher, and showInterstitial
 * runs the caller's callback once the provider calls back. registerModuleListener and
 * showInterstitial both need ElifbaModule.init to have run first, or requireInstance throws.
 */
package org.greenrobot.elifba

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import resources.R
import databinding.ActivityElifbaBinding

class ElifbaActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    /**
     * Assigned in onCreate before the navigation listener is added, because onDestinationChanged
     * reads it on every change.
     */
    private lateinit var binding: ActivityElifbaBinding
    var index = 0

    private fun registerModuleListener() {
        // Runs during onCreate, so opening the activity before ElifbaModule.init crashes it with
        // IllegalStateException.
        ElifbaModule.requireInstance().inters.createAd(this)
    }

    private fun onBackClicked(view: View) {
        // Going through the dispatcher lets any enabled OnBackPressedCallback handle the press
        // first. With none enabled, the default back behaviour follows.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun runCallback(cb: () -> Unit) {
        cb.invoke()
    }

    fun showInterstitial(cb: () -> Unit) {
        // cb is not run here. It runs only if and when the provider invokes this trailing lambda.
        ElifbaModule.requireInstance().inters.showAd("elifba_inters", this@ElifbaActivity) {
            runCallback(cb)
        }
    }

    // Resets the header to its default look, then adjusts it for the new destination.
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val id = destination.id
        // The defaults are needed because each branch below changes only part of the header.
        // Example: going from home to arabicLettersFragment, without the reset the bg_home
        // background and black title would stay. The title text itself is not reset, so a
        // destination not listed keeps the previous title.
        binding.backgroundImage.setImageResource(R.drawable.bg_harakat_vowels)
        binding.backButton.setImageResource(R.drawable.ic_back_white)
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.mn_elf_white))
        // Only homeFragment and quizHomeFragment switch to bg_home with a black title and back
        // icon. The other listed destinations keep the white defaults and change only the title.
        if (id == R.id.homeFragment) {
            binding.backgroundImage.setImageResource(R.drawable.bg_home)
            binding.titleText.setText(getString(R.string.mn_elf_alifba))
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.mn_elf_black))
            binding.backButton.setImageResource(R.drawable.ic_back_black)
        }
        else if (id == R.id.arabicLettersFragment){
            binding.titleText.setText(getString(R.string.mn_elf_arabic_letters))
        }
        else if (id == R.id.harakatVowelsFragment){
            binding.titleText.setText(getString(R.string.mn_elf_harakat_vowels_title))
        }
        else if (id == R.id.quizHomeFragment){
            binding.backgroundImage.setImageResource(R.drawable.bg_home)
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.mn_elf_black))
            binding.titleText.setText(getString(R.string.mn_elf_quiz))
            binding.backButton.setImageResource(R.drawable.ic_back_black)
        }
        else if (id == R.id.tanwiinFragment){
            binding.titleText.setText(getString(R.string.mn_elf_tanwiin))
        }
        else if (id == R.id.lettersLocaitonsFragment){
            binding.titleText.setText(getString(R.string.mn_elf_letters_location))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityElifbaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerModuleListener()
        // This lookup needs the content view, so it must follow setContentView.
        val navController = Navigation.findNavController(this, R.id.main_nav_host)
        // If a current destination already exists, NavController calls the listener right away, so
        // the start screen's header is styled at once.
        navController.addOnDestinationChangedListener(this)
        binding.backButton.setOnClickListener { onBackClicked(it) }
    }
}
