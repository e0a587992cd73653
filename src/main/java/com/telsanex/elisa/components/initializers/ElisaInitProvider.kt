/*
 * Declares the init provider, inheriting all behavior from BaseInitProvider.
 */
package com.telsanex.elisa.components.initializers

import app.bootstrap.BaseInitProvider

class ElisaInitProvider : BaseInitProvider()
