/*
 * Declares the application class, inheriting all behavior from BaseApplication.
 */
package com.telsanex.elisa.components

import app.bootstrap.BaseApplication

class ElisaApplication : BaseApplication()
