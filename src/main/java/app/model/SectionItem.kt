package app.model

/**
 * One help centre section: its id and display name.
 */
data class SectionItem(val id: Long, val name: String)
