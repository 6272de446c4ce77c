package app.repository

import app.booking.ActivitySource
import kotlinx.coroutines.flow.Flow
import param.ServiceSortRequest

interface ProgramRepository {
    fun observePrograms(
        params: ServiceSortRequest,
        source: FetchSource,
    ): Flow<List<ActivitySource?>?>?
}
