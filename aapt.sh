#!/bin/sh
# Unpacks the AARs' classes; aapt makes R and the resource table for Robolectric.
set -e
cd target
mkdir -p r classes/com/android/tools
S=; P=
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
m=$PWD/../src/main/AndroidManifest.xml
aapt package -fm --auto-add-overlay -M $m -S ../src/main/res $S --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $m $PWD/res.apk >classes/com/android/tools/test_config.properties
