package com.cytarix.memoryprotector.module.news

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(Fragment::class)
class NewsFragment : Hilt_NewsFragment()
