"""Builds the content databases shipped as assets: "e" + code for each language that StartActivity lists
("een" English, "efr" French; the others hold the English rows) and "eci" (images).

Usage: python3 src/main/db/make_db.py <outdir>
"""
import os
import sqlite3
import sys

USER_VERSION = 1

# ---------------------------------------------------------------- sections
# (id, SectionType name, pro, English title, English description, French title, French description)
SECTIONS = [
    (1, "Programming", 0, "Basics", "First steps in writing sketches.",
     "Bases", "Les premiers pas pour écrire des sketches."),
    (2, "ProgrammingAdv", 1, "Advanced", "Deeper language topics.",
     "Avancé", "Notions plus poussées du langage."),
    (3, "Communication", 0, "Communication", "Talking to a computer over the serial port.",
     "Communication", "Dialoguer avec un ordinateur par le port série."),
    (4, "Components", 0, "Components", "Simple parts: LEDs and buttons.",
     "Composants", "Des pièces simples : LED et boutons."),
    (5, "Sensors", 0, "Sensors", "Measuring the world around the board.",
     "Capteurs", "Mesurer le monde autour de la carte."),
    (6, "Modules", 0, "Modules", "Ready-made boards that plug in.",
     "Modules", "Des petites cartes prêtes à brancher."),
    (7, "Boards", 0, "Boards", "The boards themselves.",
     "Cartes", "Les cartes elles-mêmes."),
]

# ---------------------------------------------------------------- groups
# (id, section id, Topic name, pro, English title, French title)
GROUPS = [
    (1, 1, "Sketch", 0, "First sketch", "Premier sketch"),
    (2, 1, "Loops", 0, "Loops", "Boucles"),
    (3, 1, "Function", 1, "Functions", "Fonctions"),
    (4, 2, "Pointers", 0, "Pointers", "Pointeurs"),
    (5, 3, "SerialPort", 0, "Serial port", "Port série"),
    (6, 4, "LEDs", 0, "LEDs", "LED"),
    (7, 4, "Buttons", 0, "Buttons", "Boutons"),
    (8, 5, "Temperature", 0, "Temperature", "Température"),
    (9, 6, "ModRelays", 0, "Relay module", "Module relais"),
    (10, 7, "BoardClassic", 0, "Classic board", "Carte classique"),
]

# ---------------------------------------------------------------- lessons
# Sketch code shared by both languages (already HTML-escaped).
CODE = {
    "Blink": """void setup() {
  pinMode(13, OUTPUT);
}

void loop() {
  digitalWrite(13, HIGH);
  delay(1000);
  digitalWrite(13, LOW);
  delay(1000);
}""",
    "SetupLoop": """void setup() {
  // runs once
}

void loop() {
  // runs again and again
}""",
    "ForLoop": """for (int i = 0; i &lt; 5; i++) {
  Serial.println(i);
}""",
    "WhileLoop": """int n = 0;
while (n &lt; 5) {
  n++;
}""",
    "Functions": """int twice(int x) {
  return 2 * x;
}""",
    "PointerBasics": """int a = 5;
int *p = &amp;a;
*p = 7;  // a is now 7""",
    "SerialPrint": """void setup() {
  Serial.begin(9600);
  Serial.println("Hello");
}

void loop() {
}""",
    "LED": """void setup() {
  pinMode(9, OUTPUT);
}

void loop() {
  digitalWrite(9, HIGH);
}""",
    "RGBLED": """void setup() {
  pinMode(9, OUTPUT);
  pinMode(10, OUTPUT);
  pinMode(11, OUTPUT);
}

void loop() {
  analogWrite(9, 255);
  analogWrite(10, 0);
  analogWrite(11, 128);
}""",
    "PushButton": """void setup() {
  pinMode(2, INPUT_PULLUP);
  pinMode(13, OUTPUT);
}

void loop() {
  digitalWrite(13, digitalRead(2) == LOW);
}""",
    "TempSensor": """void setup() {
  Serial.begin(9600);
}

void loop() {
  int raw = analogRead(A0);
  float c = raw * 500.0 / 1023.0;
  Serial.println(c);
  delay(1000);
}""",
    "RelayModule": """void setup() {
  pinMode(7, OUTPUT);
}

void loop() {
  digitalWrite(7, HIGH);
  delay(2000);
  digitalWrite(7, LOW);
  delay(2000);
}""",
    "ClassicBoard": """void setup() {
  Serial.begin(9600);
  Serial.println("Board ready");
}

void loop() {
}""",
}

# Programming-family lessons: (id, group, name, en title, en text, fr title, fr text)
ARTICLES = [
    (1, 1, "Blink", "Blink",
     "The first sketch turns the built-in LED on pin 13 on and off once a second.",
     "Clignotement",
     "Le premier sketch allume et éteint la LED intégrée sur la broche 13 chaque seconde."),
    (2, 1, "SetupLoop", "Setup and loop",
     "Every sketch has setup(), run once at start, and loop(), run again and again.",
     "Setup et loop",
     "Chaque sketch a setup(), lancée une fois au départ, et loop(), répétée sans fin."),
    (3, 2, "ForLoop", "For loop",
     "A for loop repeats a block a known number of times.",
     "Boucle for",
     "Une boucle for répète un bloc un nombre de fois connu."),
    (4, 2, "WhileLoop", "While loop",
     "A while loop repeats a block as long as its condition is true.",
     "Boucle while",
     "Une boucle while répète un bloc tant que sa condition est vraie."),
    (5, 3, "Functions", "Functions",
     "A function groups code under a name so it can be called many times.",
     "Fonctions",
     "Une fonction regroupe du code sous un nom pour l'appeler plusieurs fois."),
    (6, 4, "PointerBasics", "Pointer basics",
     "A pointer holds the address of a variable.",
     "Bases des pointeurs",
     "Un pointeur contient l'adresse d'une variable."),
    (7, 5, "SerialPrint", "Serial print",
     "Serial.println() sends text to the computer over the serial port.",
     "Affichage série",
     "Serial.println() envoie du texte à l'ordinateur par le port série."),
]

# Component-family lessons: (id, group, name, has pinout,
#   en: title, intro, tech, pins, wiring,  fr: title, intro, tech, pins, wiring)
COMPONENTS = [
    (8, 6, "LED", True,
     ("LED", "A LED gives light when current flows through it.",
      "Forward voltage about 2 V, current up to 20 mA.",
      "The long leg is the anode (+), the short leg the cathode (-).",
      "Pin 9 to a 220 ohm resistor, then to the anode; the cathode goes to GND."),
     ("LED", "Une LED éclaire quand le courant la traverse.",
      "Tension directe d'environ 2 V, courant jusqu'à 20 mA.",
      "La patte longue est l'anode (+), la courte la cathode (-).",
      "Broche 9 vers une résistance de 220 ohms, puis l'anode ; la cathode va au GND.")),
    (9, 6, "RGBLED", False,
     ("RGB LED", "An RGB LED holds a red, a green and a blue LED in one case.",
      "Three LEDs sharing one common leg.",
      "",
      "Pins 9, 10 and 11 each through a 220 ohm resistor; the common leg to GND."),
     ("LED RVB", "Une LED RVB réunit une LED rouge, une verte et une bleue.",
      "Trois LED avec une patte commune.",
      "",
      "Broches 9, 10 et 11, chacune par une résistance de 220 ohms ; la patte commune au GND.")),
    (10, 7, "PushButton", True,
     ("Push button", "A push button closes a contact while it is pressed.",
      "Four legs, two pairs always connected.",
      "Legs on the same side are joined; the button links the two sides.",
      "One side to pin 2, the other side to GND; the internal pull-up is used."),
     ("Bouton poussoir", "Un bouton poussoir ferme un contact tant qu'il est appuyé.",
      "Quatre pattes, reliées deux à deux.",
      "Les pattes d'un même côté sont reliées ; le bouton relie les deux côtés.",
      "Un côté à la broche 2, l'autre au GND ; le pull-up interne est utilisé.")),
    (11, 8, "TempSensor", True,
     ("Temperature sensor", "An analog temperature sensor gives a voltage that grows with the temperature.",
      "10 mV per degree, supply 5 V.",
      "Left pin 5 V, middle pin output, right pin GND.",
      "Output to A0, the other pins to 5 V and GND."),
     ("Capteur de température", "Un capteur analogique donne une tension qui croît avec la température.",
      "10 mV par degré, alimentation 5 V.",
      "Broche gauche 5 V, milieu sortie, droite GND.",
      "Sortie sur A0, les autres broches au 5 V et au GND.")),
    (12, 9, "RelayModule", True,
     ("Relay module", "A relay module lets the board switch a bigger load.",
      "Coil 5 V, contacts up to 10 A.",
      "VCC, GND and IN on the board side; COM, NO and NC on the load side.",
      "IN to pin 7, VCC to 5 V, GND to GND."),
     ("Module relais", "Un module relais permet à la carte de commander une charge plus forte.",
      "Bobine 5 V, contacts jusqu'à 10 A.",
      "VCC, GND et IN côté carte ; COM, NO et NC côté charge.",
      "IN sur la broche 7, VCC au 5 V, GND au GND.")),
    (13, 10, "ClassicBoard", True,
     ("Classic board", "The classic board is the usual starting board.",
      "8-bit chip at 16 MHz, 32 KB flash, 2 KB RAM.",
      "14 digital pins (0-13) and 6 analog inputs (A0-A5).",
      "Connect it to the computer with a USB cable."),
     ("Carte classique", "La carte classique est la carte habituelle pour débuter.",
      "Puce 8 bits à 16 MHz, 32 Ko de flash, 2 Ko de RAM.",
      "14 broches numériques (0-13) et 6 entrées analogiques (A0-A5).",
      "Reliez-la à l'ordinateur par un câble USB.")),
]

# ---------------------------------------------------------------- questions (group 1)
# (id, group, answer, en question, en options, fr question, fr options)
QUESTIONS = [
    (1, 1, "a",
     "Which pin does the built-in LED use in the Blink sketch?", ["Pin 13", "Pin 2", "Pin A0"],
     "Quelle broche la LED intégrée utilise-t-elle dans le sketch Blink ?",
     ["Broche 13", "Broche 2", "Broche A0"]),
    (2, 1, "ac",
     "Which two functions does every sketch have?", ["setup()", "main()", "loop()", "print()"],
     "Quelles sont les deux fonctions de tout sketch ?", ["setup()", "main()", "loop()", "print()"]),
    (3, 1, "b",
     "What does delay(1000) wait?", ["1 ms", "1 s", "10 s"],
     "Combien de temps attend delay(1000) ?", ["1 ms", "1 s", "10 s"]),
]

# ---------------------------------------------------------------- images (eci)
def svg(w, h, body):
    return ('<svg xmlns="http://www.w3.org/2000/svg" width="%d" height="%d">%s</svg>' % (w, h, body))


def label(x, y, text, color="#444"):
    return '<text x="%d" y="%d" font-family="sans-serif" font-size="14" fill="%s">%s</text>' % (x, y, color, text)


# Wiring drawings (l = 1) are black lines on a white box, meant for a light background.
WHITE = '<rect x="0" y="0" width="240" height="140" fill="#fff"/>'

# (name, light, svg)
IMAGES = [
    ("Blink", 0, svg(200, 120,
        '<rect x="20" y="30" width="120" height="70" rx="6" fill="#2a7" stroke="#155"/>'
        '<circle cx="120" cy="45" r="7" fill="#fc3"/>' + label(30, 70, "pin 13", "#fff") + label(20, 20, "Blink"))),
    ("LED", 0, svg(120, 140,
        '<circle cx="60" cy="45" r="25" fill="#e33"/><rect x="35" y="45" width="50" height="20" fill="#e33"/>'
        '<line x1="50" y1="65" x2="50" y2="120" stroke="#888" stroke-width="3"/>'
        '<line x1="70" y1="65" x2="70" y2="105" stroke="#888" stroke-width="3"/>' + label(40, 136, "LED"))),
    ("LED-1", 1, svg(240, 140, WHITE +
        '<line x1="80" y1="20" x2="80" y2="120" stroke="#000" stroke-width="3"/>'
        '<line x1="160" y1="20" x2="160" y2="90" stroke="#000" stroke-width="3"/>'
        + label(30, 130, "anode +", "#000") + label(140, 130, "cathode -", "#000"))),
    ("LED-2", 1, svg(240, 140, WHITE +
        '<rect x="10" y="40" width="50" height="60" fill="none" stroke="#000"/>' + label(18, 75, "pin 9", "#000") +
        '<line x1="60" y1="70" x2="90" y2="70" stroke="#000"/>'
        '<rect x="90" y="62" width="40" height="16" fill="none" stroke="#000"/>'
        '<line x1="130" y1="70" x2="160" y2="70" stroke="#000"/>'
        '<circle cx="172" cy="70" r="12" fill="none" stroke="#000"/>'
        '<line x1="184" y1="70" x2="220" y2="70" stroke="#000"/>' + label(195, 95, "GND", "#000")
        + label(85, 55, "resistor", "#000"))),
    ("PushButton", 0, svg(140, 120,
        '<rect x="30" y="30" width="80" height="60" fill="#666"/><circle cx="70" cy="60" r="20" fill="#333"/>'
        + label(30, 112, "button"))),
    ("PushButton-1", 1, svg(240, 140, WHITE +
        '<rect x="70" y="30" width="100" height="80" fill="none" stroke="#000"/>'
        '<line x1="70" y1="50" x2="170" y2="50" stroke="#000" stroke-dasharray="4"/>'
        '<line x1="70" y1="90" x2="170" y2="90" stroke="#000" stroke-dasharray="4"/>'
        + label(80, 130, "joined legs", "#000"))),
    ("PushButton-2", 1, svg(240, 140, WHITE +
        '<rect x="10" y="40" width="50" height="60" fill="none" stroke="#000"/>' + label(18, 75, "pin 2", "#000") +
        '<line x1="60" y1="70" x2="110" y2="70" stroke="#000"/>'
        '<line x1="110" y1="70" x2="140" y2="55" stroke="#000"/>'
        '<line x1="140" y1="70" x2="220" y2="70" stroke="#000"/>' + label(195, 95, "GND", "#000"))),
    ("TempSensor", 0, svg(140, 140,
        '<path d="M40 60 A30 30 0 0 1 100 60 L100 90 L40 90 Z" fill="#333"/>'
        '<line x1="55" y1="90" x2="55" y2="125" stroke="#888" stroke-width="3"/>'
        '<line x1="70" y1="90" x2="70" y2="125" stroke="#888" stroke-width="3"/>'
        '<line x1="85" y1="90" x2="85" y2="125" stroke="#888" stroke-width="3"/>' + label(15, 20, "temperature"))),
    ("TempSensor-2", 1, svg(240, 140, WHITE +
        '<rect x="10" y="40" width="50" height="60" fill="none" stroke="#000"/>' + label(20, 75, "A0", "#000") +
        '<line x1="60" y1="70" x2="150" y2="70" stroke="#000"/>'
        '<rect x="150" y="50" width="40" height="40" fill="none" stroke="#000"/>' + label(140, 120, "sensor", "#000"))),
    ("RelayModule", 0, svg(200, 120,
        '<rect x="10" y="20" width="180" height="80" fill="#236" rx="4"/>'
        '<rect x="90" y="35" width="60" height="45" fill="#37c"/>'
        '<circle cx="30" cy="40" r="5" fill="#e33"/>' + label(95, 115, "relay"))),
    ("ClassicBoard", 0, svg(220, 140,
        '<rect x="10" y="10" width="200" height="120" rx="8" fill="#178"/>'
        '<rect x="20" y="20" width="30" height="25" fill="#aaa"/>'
        '<rect x="100" y="60" width="80" height="20" fill="#222"/>'
        '<line x1="70" y1="18" x2="200" y2="18" stroke="#222" stroke-width="6" stroke-dasharray="6 3"/>'
        + label(60, 115, "classic board", "#fff"))),
]


# ---------------------------------------------------------------- HTML builders
def article(title, text, code, with_img):
    img = "<!--img-->" if with_img else ""
    return "<h1>%s</h1><p>%s</p>%s<pre><code>%s</code></pre>" % (title, text, img, code)


def component(title, intro, tech, pins, wiring, code, has_pinout):
    html = "<h1>%s</h1><p>%s</p><!--img--><!--endintro-->" % (title, intro)
    html += "<!--tech--><p>%s</p><!--endtech-->" % tech
    if has_pinout:
        html += "<!--pinout--><p>%s</p><!--img-1--><!--endpinout-->" % pins
    html += "<!--circuit--><p>%s</p><!--img-2--><!--endcircuit-->" % wiring
    html += "<!--code--><pre><code>%s</code></pre>" % code
    return html


def lessons(lang):
    """Rows (i, g, c, n, t) for one language: 0 = English, 1 = French."""
    rows = []
    for i, g, name, en_t, en_x, fr_t, fr_x in ARTICLES:
        title, text = (en_t, en_x) if lang == 0 else (fr_t, fr_x)
        rows.append((i, g, article(title, text, CODE[name], name == "Blink"), name, title))
    for i, g, name, has_pinout, en, fr in COMPONENTS:
        title, intro, tech, pins, wiring = en if lang == 0 else fr
        rows.append((i, g, component(title, intro, tech, pins, wiring, CODE[name], has_pinout), name, title))
    return rows


def options(values):
    return "<,>".join("%s)%s" % (chr(ord("a") + k), v) for k, v in enumerate(values))


# ---------------------------------------------------------------- writers
def fresh(path):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("PRAGMA user_version = %d" % USER_VERSION)
    return db


def write_language(path, lang):
    db = fresh(path)
    db.execute("CREATE TABLE s (i INTEGER, n TEXT, t TEXT, d TEXT, p INTEGER)")
    db.execute("CREATE TABLE g (i INTEGER, p INTEGER, s INTEGER, n TEXT, t TEXT)")
    db.execute("CREATE TABLE i (i INTEGER, g INTEGER, c TEXT, n TEXT, t TEXT)")
    db.execute("CREATE TABLE q (i INTEGER, q TEXT, v TEXT, a TEXT, g INTEGER)")
    for i, n, p, en_t, en_d, fr_t, fr_d in SECTIONS:
        t, d = (en_t, en_d) if lang == 0 else (fr_t, fr_d)
        db.execute("INSERT INTO s VALUES (?, ?, ?, ?, ?)", (i, n, t, d, p))
    for i, s, n, p, en_t, fr_t in GROUPS:
        db.execute("INSERT INTO g VALUES (?, ?, ?, ?, ?)", (i, p, s, n, en_t if lang == 0 else fr_t))
    db.executemany("INSERT INTO i VALUES (?, ?, ?, ?, ?)", lessons(lang))
    for i, g, a, en_q, en_v, fr_q, fr_v in QUESTIONS:
        q, v = (en_q, en_v) if lang == 0 else (fr_q, fr_v)
        db.execute("INSERT INTO q VALUES (?, ?, ?, ?, ?)", (i, "<p>%s</p>" % q, options(v), a, g))
    db.commit()
    db.close()


def write_images(path):
    db = fresh(path)
    db.execute("CREATE TABLE i (n TEXT, c TEXT, l INTEGER)")
    db.executemany("INSERT INTO i VALUES (?, ?, ?)", [(n, c, l) for n, l, c in IMAGES])
    db.commit()
    db.close()


def main():
    if len(sys.argv) != 2:
        sys.exit("usage: make_db.py <outdir>")
    out = sys.argv[1]
    os.makedirs(out, exist_ok=True)
    for code in ("en", "fr", "es", "de", "it", "pt", "ru", "uk"):
        write_language(os.path.join(out, "e" + code), 1 if code == "fr" else 0)
    write_images(os.path.join(out, "eci"))


if __name__ == "__main__":
    main()
