package apps

import app.data.GetAllAppsCoroutine
import app.vpn.TunnelingApp

/** The apps that can be chosen for split tunnelling. */
class AppRepository(private val getAllApps: GetAllAppsCoroutine) {

    suspend fun loadApps(): List<TunnelingApp> = getAllApps.run()
}
