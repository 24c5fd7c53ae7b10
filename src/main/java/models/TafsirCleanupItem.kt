package models

import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel

/** A downloaded tafsir and how many of its files are stored. */
class TafsirCleanupItem(val model: TafsirInfoModel, val count: Int)
