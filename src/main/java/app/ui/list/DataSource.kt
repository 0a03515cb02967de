package app.ui.list

/** Loads the page the list view model's page counters point at. */
interface DataSource<T> {
    suspend fun loadPage(): List<T>
}
