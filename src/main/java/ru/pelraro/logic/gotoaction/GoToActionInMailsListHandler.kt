package ru.pelraro.logic.gotoaction

/**
 * Handles the go-to actions (links to a sender's page) that list rows can offer. Thread rows
 * offer none, so nothing is asked of it here.
 */
interface GoToActionInMailsListHandler
