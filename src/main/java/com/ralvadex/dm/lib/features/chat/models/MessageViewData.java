/*
 * Wraps one chat Question together with the question shown just before it. A list row can then
 * read its direction, text and time, and decide whether a date header goes above it by comparing
 * the two calendar days.
 */
package com.ralvadex.dm.lib.features.chat.models;

import com.melvitec.sdk.model.Question;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class MessageViewData {

	private final Question question;
	private final Question previousQuestion;

	public MessageViewData(Question question, Question previousQuestion) {
		this.question = question;
		this.previousQuestion = previousQuestion;
	}

	public boolean isIncoming() {
		return !question.isFromUser();
	}

	public ZonedDateTime getDateTime() {
		return question.getTime();
	}

	public String getMessage() {
		return question.getMessage();
	}

	/**
	 * A null previous question marks the first row, which always shows its date. Otherwise only
	 * the local dates are compared: a previous message at 3 May 23:50 and this one at 4 May 00:10
	 * are 1 day apart, so the date shows, while two messages on the same day give 0 and it is
	 * hidden.
	 */
	public boolean isTimeShouldShown() {
		if (previousQuestion == null) {
			return true;
		}
		long difference = ChronoUnit.DAYS.between(previousQuestion.getTime().toLocalDate(), question.getTime().toLocalDate());
		return difference >= 1;
	}
}
