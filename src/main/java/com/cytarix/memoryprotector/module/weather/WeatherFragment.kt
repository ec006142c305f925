package com.cytarix.memoryprotector.module.weather

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(Fragment::class)
class WeatherFragment : Hilt_WeatherFragment()
