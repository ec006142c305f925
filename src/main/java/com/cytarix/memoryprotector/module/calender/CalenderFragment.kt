package com.cytarix.memoryprotector.module.calender

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(Fragment::class)
class CalenderFragment : Hilt_CalenderFragment()
