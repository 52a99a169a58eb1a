package io.legado.app.ui.config

import io.legado.app.base.BaseViewModel

/** Runs the settings screens' tasks. */
class ConfigViewModel : BaseViewModel()
