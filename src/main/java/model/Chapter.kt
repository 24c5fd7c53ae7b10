package model

/** A chapter as the reader's chapter selector lists it: its number (position) and names. */
class Chapter(val position: Int, val name: String, val nameTranslation: String)
