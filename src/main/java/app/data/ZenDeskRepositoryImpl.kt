package app.data

import app.model.ArticleItem
import app.model.SectionItem
import app.network.HelpCenterApi
import app.network.LocaleCodes
import app.retry.retryIODefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localization.LocalizedStringProvider
import session.Repository
import support.zendesk.ArticleRequest

/**
 * ZenDesk help center repository.
 */
class ZenDeskRepositoryImpl(
    private val api: HelpCenterApi,
    private val l10N: LocalizedStringProvider,
) : Repository {

    /** The localizer whose locale the feedback request reads. */
    internal val localizer: LocalizedStringProvider get() = l10N

    /**
     * List the help center sections in the current locale, falling back to English.
     */
    override suspend fun getSections(): List<SectionItem> {
        // The request and all its retries run on the IO dispatcher.
        val response = withContext(Dispatchers.IO) {
            retryIODefault {
                // The locale is read again on every attempt, so a language change between retries
                // is picked up. A language missing from the map falls back to the "en" entry,
                // which must exist or the !! throws.
                val tag: String = getLocale()
                api.listSections(tag)
            }
        }
        // Each section keeps only its id and name.
        return response.sections.map { d ->
            SectionItem(d.id, d.name)
        }
    }

    /**
     * List the articles of a section in the current locale, falling back to English.
     */
    override suspend fun getArticles(sectionId: Long): List<ArticleItem> {
        val response = withContext(Dispatchers.IO) {
            retryIODefault {
                val tag: String = getLocale()
                api.listArticles(tag, sectionId)
            }
        }
        return response.articles.map { d -> ArticleItem(d.id, d.title, d.body) }
    }

    /**
     * create request
     */
    override suspend fun sendRequest(subject: String, name: String, email: String) {
        withContext(Dispatchers.IO) {
            // Built once outside the retry, so every attempt sends the same subject, name and
            // email.
            val requestData = ArticleRequest.RequestData(
                ArticleRequest.Requester(name, email),
                ArticleRequest.Comment(subject),
            )

            // send with retry
            retryIODefault {
                api.createRequest(
                    ArticleRequest(
                        requestData
                    )
                )
            }
        }
    }

    /**
     *  look up the locale or default locale.
     */
    private fun getLocale(): String = LocaleCodes.localeMap[l10N.getLocale().language]
        ?: LocaleCodes.localeMap["en"]!!
}
