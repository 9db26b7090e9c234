#!/bin/sh
# Unpacks the AARs in target/aar into target/classes, then aapt makes R for the app and its
# libraries and the resource package that Robolectric reads.
set -e
cd target
mkdir -p classes r
res=""
pkgs=""
for a in aar/*.aar; do
    d=${a%.aar}
    rm -rf "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d classes
    done
    if [ -d "$d/res" ]; then
        [ -f "$d/res/values/values.xml" ] && sed -i -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
            -e 's/<id name=/<item type="id" name=/g' "$d/res/values/values.xml"
        res="$res -S $d/res"
    fi
    if [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        pkgs="$pkgs${pkgs:+:}$p"
    fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --extra-packages "$pkgs" -J r -F app.ap_
