/*
 * Displays a comic passed as JSON under the "DATA" argument one drawable page at a time, with a
 * 1-based page label. init decodes the entity, then decodes its images JSON into drawable ids. It
 * shows the page at currentIndex and wires back and next buttons that wrap around at either end,
 * plus a link that opens PrivacyActivity.
 */
package com.bravetia.test.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravetia.test.databinding.FragmentComicBinding
import com.bravetia.test.room.entity.ComicEntity
import com.bravetia.test.ui.privacy.PrivacyActivity
import com.bravetia.test.utils.extensions.onClick
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ComicFragment : Fragment() {

    private lateinit var binding: FragmentComicBinding
    /**
     * Zero-based position in the drawable list, shared by both button handlers.
     */
    private var currentIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentComicBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    @SuppressLint("SetTextI18n")
    private fun init(){
        val entity: ComicEntity = Gson().fromJson<ComicEntity>(arguments?.getString("DATA"), ComicEntity::class.java)
        // Deserialize the images JSON to a list of drawable ids
        val gson = Gson()
        val type = object : TypeToken<List<Int>>() {}.type
        val imageDrawableList: List<Int> = gson.fromJson(entity.images, type)
        // The total shown comes from the entity's pageCount, not from the size of the decoded
        // image list.
        binding.txtTotalPages.text = entity.pageCount.toString()
        binding.imgComic.setImageResource(imageDrawableList[currentIndex])
        // The page label counts from 1, so the first page reads 1.
        binding.txtCurrentPage.text = (currentIndex + 1).toString()

        binding.imgBack.onClick {
            // Wraps backward: at index 0 this sets the list size, so the decrement below lands on
            // the last page (size 5 gives 5, then 4). Otherwise it simply decrements.
            currentIndex =
                if (currentIndex > 0) currentIndex else imageDrawableList.size
            currentIndex--
            binding.imgComic.setImageResource(imageDrawableList[currentIndex])
            binding.txtCurrentPage.text = "${currentIndex + 1}"
        }
        binding.imgNext.onClick {
            // Wraps forward with modulo: with 5 images, index 4 becomes 0.
            currentIndex = (currentIndex + 1) % imageDrawableList.size
            binding.imgComic.setImageResource(imageDrawableList[currentIndex])
            binding.txtCurrentPage.text = "${currentIndex + 1}"
        }
        binding.txtPrivacyPolicy.onClick {
            startActivity(Intent(requireContext(),PrivacyActivity::class.java))
        }
    }

}
