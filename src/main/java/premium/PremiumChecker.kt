package premium

import app.data.ServerRepositoryImpl

/**
 * Refreshes which servers are premium, as remote config gives them now. The servers screen
 * reads the user's premium flag elsewhere; this only brings the premium server ids up to date.
 */
class PremiumChecker(private val repository: ServerRepositoryImpl) {
    fun check(): List<String> = repository.getPremiumServerIds()
}
