/*
 * View for the registration screen that adds nothing to IBaseView.
 */
package com.torvadex.agro2.index.view

import com.torvadex.agro2.common.base.IBaseView

interface IPlantRegisterView : IBaseView
