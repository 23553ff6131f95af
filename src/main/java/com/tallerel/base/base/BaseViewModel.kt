/*
 * Empty ViewModel base adding nothing to ViewModel itself.
 */
package com.tallerel.base.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
