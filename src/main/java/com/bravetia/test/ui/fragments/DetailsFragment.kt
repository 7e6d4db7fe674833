/*
 * Binds fragment_details to the comic whose id arrives in the ID argument, and re-renders each
 * time the view model's flow emits. Tapping the favourite icon saves a copy with the flag flipped,
 * which comes back through the same flow and redraws the icon. Read opens ComicFragment and hands
 * it the comic as JSON under DATA.
 */
package com.bravetia.test.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravetia.test.R
import com.bravetia.test.databinding.FragmentDetailsBindingImpl
import com.bravetia.test.ui.home.MainActivity
import com.bravetia.test.utils.extensions.onClick
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * One comic, from its "ID" argument: the favourite flag toggles and is saved, Read opens the reader.
 */
class DetailsFragment : Fragment(R.layout.fragment_details) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<FragmentDetailsBindingImpl>(view)!!
        val activity = requireActivity() as MainActivity
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first element of each emitted list is shown, and first throws if a list
            // comes back empty.
            activity.viewModel.getComicById(requireArguments().getInt("ID")).collect { binding.data = it.first() }
        }
        binding.imgFavorite.onClick {
            activity.viewModel.updateComic(binding.data.copy(isFavorite = !binding.data.isFavorite))
        }
        binding.btnRead.onClick {
            // The comic is serialized as it stands at the moment of the tap, including its current
            // favourite flag.
            activity.open(ComicFragment().apply { arguments = bundleOf("DATA" to Gson().toJson(binding.data)) })
        }
    }
}
