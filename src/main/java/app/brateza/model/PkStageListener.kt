package app.brateza.model

/**
 * Observer of the cross-room PK stage; published through the event center whenever
 * BrateZaStageInfo moves to another stage.
 */
interface PkStageListener {
    fun onPkStageChanged()
}
