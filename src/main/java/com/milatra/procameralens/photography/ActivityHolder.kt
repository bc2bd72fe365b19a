/*
 * Wraps an AppCompatActivity so it can pass as a PreviewViewModel.
 */
package com.milatra.procameralens.photography

import androidx.appcompat.app.AppCompatActivity
import common.PreviewViewModel

class ActivityHolder(val activity: AppCompatActivity) : PreviewViewModel
