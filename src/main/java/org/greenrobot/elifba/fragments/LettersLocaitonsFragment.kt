/*
 * Lists letter locations by reading a JSON asset through the application held by ElifbaModule,
 * parsing it with Gson into LetterLocationModel objects and handing them to a
 * LetterLocationAdapter on the RecyclerView. The asset is read and parsed again each time the view
 * is created.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapters.LetterLocationAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.LettersLocationsBinding
import org.greenrobot.elifba.ElifbaModule
import org.greenrobot.elifba.model.LetterLocationModel
import java.io.IOException

class LettersLocaitonsFragment : Fragment() {

    private var _binding: LettersLocationsBinding? = null
    private val binding: LettersLocationsBinding
        get() = _binding!!


    private fun initLetterLocation(): List<LetterLocationModel> {

        // A failed open or read falls back to an empty string instead of throwing out of this
        // method; use closes the reader once readText returns.
        val jsonString = try {
            val inputStream = ElifbaModule.requireInstance().application.assets.open("letter_location.json")
            inputStream.bufferedReader(charset = Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            ""
        }

        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List element type that erasure would drop, so
        // Gson builds LetterLocationModel items.
        val type = object : TypeToken<List<LetterLocationModel>>() {}.type
        return gson.fromJson(jsonString, type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using ViewBinding
        _binding = LettersLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val letterLocations = initLetterLocation()
        val adapter = LetterLocationAdapter(letterLocations)

        // Set the adapter to the list
        binding.recyclerView.adapter = adapter
    }
}
