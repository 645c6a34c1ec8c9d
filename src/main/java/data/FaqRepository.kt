package data

import session.Repository

/** The FAQ's source of a section's articles: [zenDesk] is the help centre repository. */
interface FaqRepository {
    val zenDesk: Repository
}
