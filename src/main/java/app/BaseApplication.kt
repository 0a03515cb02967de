package app

/** The application base under the name the payment code uses. */
typealias BaseApplication = AhzxApplication
