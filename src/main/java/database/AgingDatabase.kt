package database

import aibot.repository.LocalDataSource
import aibot.repository.RemoteDataSource
import android.content.Context
import app.paywall.source.Paywall
import app.paywall.source.PaywallSource
import app.repository2.AiBotRepository

/**
 * The AI aging module's data: the AI bot repository, whose user record (GET users/me) gives the
 * daily limit: the image-generation credits left and the time they were last reset.
 */
class AgingDatabase private constructor(private val repository: AiBotRepository) {

    fun paywallRepository(): PaywallSource = object : PaywallSource {
        // Each load fetches the user record again; a failed request stays a failed Result, and
        // only a success is mapped to a limit.
        override suspend fun load(): Result<Paywall> = repository.getUserDetail().map {
            Paywall(Paywall.Limit(it.userDetails.remainingRequestsImage, it.userDetails.lastReset))
        }
    }

    companion object {
        fun build(context: Context): AgingDatabase =
            AgingDatabase(AiBotRepository(RemoteDataSource(context), LocalDataSource(context)))
    }
}
