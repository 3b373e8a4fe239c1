// IDE stand-in.
package com.intellij.database.util

class Version
class DdlBuilder
