package events

// Events posted through EventBus to the screens.

class FeedbackEvent

class ShowAppRateDialogEvent

class ThemeToggleEvent
