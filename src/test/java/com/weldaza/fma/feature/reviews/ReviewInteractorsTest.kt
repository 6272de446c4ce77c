/*
 * Tests reading review 501, voting on it, and the signed-in user's relation to it through the Koin
 * graph. Each interactor here throws IllegalArgumentException when invoked without params, and the
 * tests check this for every one.
 */
package com.weldaza.fma.feature.reviews

import com.weldaza.fma.core.domain.UserRelationToReviewEntity
import com.weldaza.fma.di.AppKoinCase
import com.weldaza.fma.feature.reviews.domain.interactor.GetReview
import com.weldaza.fma.feature.reviews.domain.interactor.GetUserRelationToReview
import com.weldaza.fma.feature.reviews.domain.interactor.ReviewVoteDown
import com.weldaza.fma.feature.reviews.domain.interactor.ReviewVoteUp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import params.GetReviewParams
import params.GetUserRelationToReviewParams
import params.ReviewVoteDownParams
import params.ReviewVoteUpParams

class ReviewInteractorsTest : AppKoinCase() {
    /**
     * Reads review 501 and pairs its up and down vote counts.
     */
    private fun votes() = runBlocking { get<GetReview>()(GetReviewParams(501)).let { it.upVotes to it.downVotes } }

    @Test
    fun reviewIsReadWithItsAuthorAndVotes() = runBlocking {
        val review = get<GetReview>()(GetReviewParams(501))
        assertEquals(5, review.rating)
        assertEquals("Leo" to "Palo Alto", review.connectUserInfo.firstName to review.locationInfo.name)
        // Calling without params is refused with IllegalArgumentException.
        assertTrue(runCatching { get<GetReview>()() }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun votesUpThenDownChangeTheCounts() = runBlocking {
        signIn()
        get<ReviewVoteUp>()(ReviewVoteUpParams(501))
        // An up vote gives 2 to 0. Voting down afterwards moves that same vote, giving 1 to 1
        // rather than 2 to 1.
        assertEquals(2 to 0, votes())
        get<ReviewVoteDown>()(ReviewVoteDownParams(501))
        assertEquals(1 to 1, votes())
        assertTrue(runCatching { get<ReviewVoteUp>()() }.exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { get<ReviewVoteDown>()() }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun userRelationToReviewFollowsTheirVote() = runBlocking {
        signIn()
        val relation = get<GetUserRelationToReview>()
        // The relation's vote is 0 with no vote and -1 after a down vote.
        assertEquals(UserRelationToReviewEntity(isAuthor = false, vote = 0), relation(GetUserRelationToReviewParams(501)))
        get<ReviewVoteDown>()(ReviewVoteDownParams(501))
        assertEquals(UserRelationToReviewEntity(isAuthor = false, vote = -1), relation(GetUserRelationToReviewParams(501)))
        signIn("leo")
        // Signing in as leo, the review's author, makes isAuthor true.
        assertEquals(true, relation(GetUserRelationToReviewParams(501)).isAuthor)
        assertTrue(runCatching { relation() }.exceptionOrNull() is IllegalArgumentException)
    }
}
