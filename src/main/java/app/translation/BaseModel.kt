package app.translation

/** The common type of the translation list's rows (language headers and books). */
abstract class BaseModel
