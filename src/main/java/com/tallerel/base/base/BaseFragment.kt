/*
 * Fragment base that passes its layout id to the Fragment constructor.
 */
package com.tallerel.base.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment(@LayoutRes id: Int) : Fragment(id)
